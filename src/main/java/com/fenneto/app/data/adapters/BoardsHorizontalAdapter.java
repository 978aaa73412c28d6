package com.fenneto.app.data.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.materialize.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.ProductQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Board;
import com.fenneto.app.view.RoundedCornersTransform;
import com.fenneto.app.view.uwtext.UWTextView;

import java.util.ArrayList;

/**
 * Null content shows one loading cell. Empty content shows add, brand suggestion and loading
 * cells. Otherwise there is one cell per board, typed by its thumbnail count.
 */
public class BoardsHorizontalAdapter extends RecyclerView.Adapter<BoardsHorizontalAdapter.ViewHolder> {

    final int VT_1_IMAGE = 1;
    final int VT_2_IMAGES = 2;
    final int VT_3_IMAGES = 3;
    final int VT_4_IMAGES = 4;
    final int VT_ADD = 5;
    final int VT_BRAND = 7;
    /**
     * VT_LOADING is also the fallback type for anything that is not a board, add or brand cell.
     */
    static final int VT_LOADING = 8;
    private final int[] mImageViewIDs = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4};
    private ArrayList<Board> mBoards;
    private ProductQuery.Product product;
    private ItemClickListener mItemClickListener;

    public BoardsHorizontalAdapter(ProductQuery.Product product) {
        this.product = product;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (isBoard(viewType)) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board, parent, false);
            viewHolder = new ViewHolder(itemView);
            viewHolder.labelView = itemView.findViewById(R.id.label);
            viewHolder.favCountView = itemView.findViewById(R.id.fav_count);
            // This size equals viewType, so the board types 1–4 double as slot counts: VT_3_IMAGES
            // gets 3 ImageViews.
            viewHolder.imageViews = new ImageView[(viewType - 1) + 1];
            ViewGroup container = itemView.findViewById(R.id.image_container);
            switch (viewType) {
                case VT_2_IMAGES:
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_2, container, true);
                    break;
                case VT_3_IMAGES:
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_3, container, true);
                    break;
                case VT_4_IMAGES:
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_4, container, true);
                    break;
                case VT_1_IMAGE:
                default:
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_1, container, true);
                    break;
            }
            // Relies on each item_board_N layout defining image_1 through image_N; a missing id
            // leaves that slot null.
            for (int i = 0; i < viewHolder.imageViews.length; i++) {
                viewHolder.imageViews[i] = container.findViewById(mImageViewIDs[i]);
            }
        } else {
            View itemView;
            switch (viewType) {
                case VT_ADD:
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_new, parent, false);
                    viewHolder = new ViewHolder(itemView);
                    break;
                case VT_BRAND:
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_suggested, parent, false);
                    viewHolder = new ViewHolder(itemView);
                    viewHolder.labelView = itemView.findViewById(R.id.label);
                    viewHolder.iconView = itemView.findViewById(R.id.icon);
                    break;
                case VT_LOADING:
                default:
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_empty, parent, false);
                    viewHolder = new ViewHolder(itemView);
                    break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case VT_ADD:
                // The listener is captured at bind time, so calling setOnItemClickListener later
                // only affects cells bound afterwards.
                if (mItemClickListener != null)
                    holder.view.setOnClickListener(view -> mItemClickListener.onNewClicked());
                break;
        }
        if (isBoard(type)) {
            final Board board = mBoards.get(position);
            holder.labelView.setText(board.title);
            if (holder.favCountView != null)
                holder.favCountView.setText(String.valueOf(board.n));
            if (mItemClickListener != null)
                holder.view.setOnClickListener(view -> mItemClickListener.onItemClicked(board));
            // A board with no thumbnails loads nothing and leaves its image slots untouched.
            for (int i = 0; i < board.thumbnails.size() && i < holder.imageViews.length; i++) {
                RequestCreator request;
                if (board.thumbnails.size() > 2 && (board.thumbnails.size() != 3 || i != 2))
                    request = Picasso.get().load(board.thumbnails.get(i));
                else
                    request = Picasso.get().load(board.thumbnails.get(i));
                request.fit().centerCrop();
                // A 3dp corner radius, converted to pixels for this device.
                float radius = UIUtils.convertDpToPixel(3, holder.view.getContext());
                // Each thumbnail gets its own subset of the eight radius entries, chosen by its
                // index in the layout. The single-image layout rounds all eight entries.
                switch (type) {
                    case VT_1_IMAGE:
                        request.transform(new RoundedCornersTransform(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}));
                        break;
                    case VT_2_IMAGES:
                        if (i == 0)
                            request.transform(new RoundedCornersTransform(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
                        else if (i == 1)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
                        break;
                    case VT_3_IMAGES:
                        if (i == 0)
                            request.transform(new RoundedCornersTransform(new float[]{radius, radius, 0, 0, 0, 0, 0, 0}));
                        else if (i == 1)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, radius, radius, 0, 0, 0, 0}));
                        else if (i == 2)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
                        break;
                    case VT_4_IMAGES:
                        if (i == 0)
                            request.transform(new RoundedCornersTransform(new float[]{radius, radius, 0, 0, 0, 0, 0, 0}));
                        else if (i == 1)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, radius, radius, 0, 0, 0, 0}));
                        else if (i == 2)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, 0, 0, 0, 0, radius, radius}));
                        else if (i == 3)
                            request.transform(new RoundedCornersTransform(new float[]{0, 0, 0, 0, radius, radius, 0, 0}));
                        break;
                }
                request.into(holder.imageViews[i]);
            }
        } else if (type == VT_BRAND) {
            holder.iconView.getIcon().icon(FontAwesome.Icon.faw_certificate);
            // The brand cell needs the product passed to the constructor to have a brand.
            holder.labelView.setText(product.brand().name());

            if (mItemClickListener != null)
                holder.view.setOnClickListener(view -> {
                    String brand = product.brand().name();
                    // An empty brand name is reported as "-" so the listener never receives an
                    // empty string.
                    mItemClickListener.onRecommendedClicked(TextUtils.isEmpty(brand) ? "-" : brand);
                });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = VT_LOADING;
        // Before setContent is called, the only cell is a loading placeholder, which matches
        // getItemCount returning 1.
        if (mBoards == null)
            return type;
        // With no boards, positions 0, 1 and 2 become add, brand and loading; this must stay in
        // step with the count of 3.
        if (mBoards.size() == 0) {
            switch (position) {
                case 0:
                    type = VT_ADD;
                    break;
                case 1:
                    type = VT_BRAND;
                    break;
                default:
                    type = VT_LOADING;
                    break;
            }
        } else {
            // Thumbnail counts 2–4 map to their own layouts; 0, 1 or more than 4 fall back to the
            // single-image layout.
            switch (mBoards.get(position).thumbnails.size()) {
                case 2:
                    type = VT_2_IMAGES;
                    break;
                case 3:
                    type = VT_3_IMAGES;
                    break;
                case 4:
                    type = VT_4_IMAGES;
                    break;
                default:
                    type = VT_1_IMAGE;
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // These counts must mirror the cases in getItemViewType.
        if (mBoards == null)
            return 1;
        else if (mBoards.size() == 0)
            return 3;
        else
            return mBoards.size();
    }

    /**
     * Keeps the caller's list reference and redraws everything; passing null returns the adapter
     * to the loading state.
     */
    public void setContent(ArrayList<Board> boards) {
        mBoards = boards;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Depends on VT_1_IMAGE to VT_4_IMAGES being exactly 1–4.
     */
    private boolean isBoard(int viewType) {
        return (viewType >= VT_1_IMAGE && viewType <= VT_4_IMAGES);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public UWTextView favCountView;
        public UWTextView labelView;
        public ImageView[] imageViews;
        public IconicsImageView iconView;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public interface ItemClickListener {
        void onItemClicked(Board item);

        void onRecommendedClicked(String brandName);

        void onNewClicked();
    }
}
