/*
 * Turns a view into a favorite toggle. Taps send a favorite or unfavorite GraphQL mutation, chosen
 * from per-button state that is updated only when a mutation result reaches the callback. After a
 * successful favorite, a bottom-sheet picker may open. The picker loads the product and the user's
 * boards, then adds the product to the tapped board. The application-wide "boards_disabled" flag
 * is cleared whenever a button is set up and set by the picker's "don't show again" link. It
 * decides whether short taps open the picker. The icon variant swaps the heart glyph and color on
 * each result before forwarding it.
 */
package com.fenneto.app.view;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.torratec.app.core.util.ContextHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.materialize.util.UIUtils;
import com.fenneto.app.AddToBoardMutation;
import com.fenneto.app.Application;
import com.fenneto.app.BoardsQuery;
import com.fenneto.app.FavoriteItemMutation;
import com.fenneto.app.ProductQuery;
import com.fenneto.app.R;
import com.fenneto.app.UnfavoriteItemMutation;
import com.fenneto.app.data.adapters.FavoriteableProductAdapter;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.items.BoardItemSimple;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.CreateBoardHandler;
import com.fenneto.app.rating.RatingDialogProvider;
import com.fenneto.app.rating.RatingManager;
import com.fenneto.app.type.AddToBoardInput;
import com.fenneto.app.type.FavoriteProductInput;
import com.fenneto.app.type.UnfavoriteProductInput;
import com.fenneto.app.view.uwtext.UWTextView;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FavoriteButton {

    /**
     * Each call resets "boards_disabled" to false. The listeners start from the liked value passed
     * here and follow each result reported to the callback.
     */
    public static void makeFavouriteButton(boolean liked, final View v, final String productId, final FavoriteableProductAdapter adapter, boolean allowBoard, final FavoriteCallback callback) {
        Application.set("boards_disabled", false);

        // A one-element array lets the listener lambdas read and update state that Java would
        // otherwise require to be effectively final. Each button gets its own copy.
        final boolean[] state = {liked};
        // Updating state before forwarding means the next tap acts on the latest result. For
        // example, liked=false, then a tap, then the favorite succeeds, then tracking(true), so
        // the next tap unfavorites. A tap before the result arrives still sees the old value.
        final FavoriteCallback tracking = (fav) -> {
            state[0] = fav;
            callback.onFavorite(fav);
        };

        v.setOnClickListener(view -> favoriteButtonClick(state[0], v, productId, allowBoard, false, tracking));

        // The long click returns favoriteButtonClick's value, which is always true, so the event
        // counts as consumed.
        v.setOnLongClickListener(view -> favoriteButtonClick(state[0], v, productId, allowBoard, true, tracking));
    }

    /**
     * The Product overload passes the adapter through, so unfavoriting also removes the product
     * from that list.
     */
    public static void makeFavouriteButton(boolean liked, final View v, final Product product, final FavoriteableProductAdapter adapter, boolean allowBoard, final FavoriteCallback callback) {
        Application.set("boards_disabled", false);

        final boolean[] state = {liked};
        final FavoriteCallback tracking = (fav) -> {
            state[0] = fav;
            callback.onFavorite(fav);
        };

        v.setOnClickListener(view -> favoriteButtonClick(state[0], v, product, adapter, allowBoard, false, tracking));

        v.setOnLongClickListener(view -> favoriteButtonClick(state[0], v, product, adapter, allowBoard, true, tracking));
    }

    /**
     * The liked flag picks the branch. When not liked, it favorites; on success it checks for the
     * rating prompt, may open the board picker, then reports true. When liked, it either opens the
     * picker or unfavorites and reports false.
     */
    private static boolean favoriteButtonClick(boolean liked, View v, Product product, FavoriteableProductAdapter adapter, boolean allowBoard, boolean longclick, FavoriteCallback callback) {
        if(!liked) {
            GraphQLProvider.INSTANCE.mutate(ContextHelper.INSTANCE.getActivityContext(v.getContext()), FavoriteItemMutation.builder().input(FavoriteProductInput.builder().productId(product.id).build()).build(), (data) -> {
                RatingManager.Companion.getInstance().checkIfItsTimeToShowRating(() -> {
                    RatingDialogProvider.Companion.showRatingDialog(ContextHelper.INSTANCE.getActivityContext(v.getContext()));

                    return null;
                });

                // While "boards_disabled" is false, every successful favorite opens the picker.
                // Once it is true, only a long click does.
                if(longclick || !Application.getBoolean("boards_disabled")) {
                    showBoardsDialog(v, product.id);
                }

                callback.onFavorite(true);

                return Unit.INSTANCE;
            });
        } else {
            // Cases for an already-liked item: a long click with allowBoard false opens the picker
            // and leaves the favorite in place. A long click with allowBoard true, or any short
            // tap, unfavorites.
            if(longclick && !allowBoard) {
                FavoriteButton.showBoardsDialog(v, product.id);
            } else {
                GraphQLProvider.INSTANCE.mutate(UnfavoriteItemMutation.builder().input(UnfavoriteProductInput.builder().productId(product.id).build()).build(), (data) -> {
                    UserProvider.removeFavoriteProduct(product.id);

                    // A null adapter is allowed and skips list removal. Otherwise the whole list
                    // is refreshed after the product is removed.
                    if (adapter != null) {
                        adapter.removeContent(product);

                        adapter.notifyDataSetChanged();
                    }

                    callback.onFavorite(false);

                    return null;
                });
            }
        }

        return true;
    }

    /**
     * Same decision table as the Product overload, but nothing is removed from a list on
     * unfavorite.
     */
    private static boolean favoriteButtonClick(boolean liked, View v, String productId, boolean allowBoard, boolean longclick, FavoriteCallback callback) {
        if(!liked) {
            GraphQLProvider.INSTANCE.mutate(ContextHelper.INSTANCE.getActivityContext(v.getContext()), FavoriteItemMutation.builder().input(FavoriteProductInput.builder().productId(productId).build()).build(), (data) -> {
                RatingManager.Companion.getInstance().checkIfItsTimeToShowRating(() -> {
                    RatingDialogProvider.Companion.showRatingDialog(ContextHelper.INSTANCE.getActivityContext(v.getContext()));

                    return null;
                });

                if(longclick || !Application.getBoolean("boards_disabled")) {
                    FavoriteButton.showBoardsDialog(v, productId);
                }

                callback.onFavorite(true);

                return null;
            });
        } else {
            if(longclick && !allowBoard) {
                FavoriteButton.showBoardsDialog(v, productId);
            } else {
                GraphQLProvider.INSTANCE.mutate(ContextHelper.INSTANCE.getActivityContext(v.getContext()), UnfavoriteItemMutation.builder().input(UnfavoriteProductInput.builder().productId(productId).build()).build(), (data2) -> {
                    UserProvider.removeFavoriteProduct(productId);
                    callback.onFavorite(false);

                    return null;
                });
            }
        }

        return true;
    }

    /**
     * Works in two stages: it fetches the product by id, and only in that result builds the sheet.
     * The sheet's board list is filled later by a second query.
     */
    public static void showBoardsDialog(final View v, String productId) {
        GraphQLProvider.INSTANCE.query(ContextHelper.INSTANCE.getActivityContext(v.getContext()), ProductQuery.builder().productId(productId).build(), (data) -> {

            ProductQuery.Product product = data.product();
            // A context that does not resolve to an Activity gets no dialog. A finishing or
            // destroyed activity also returns early, because its window can no longer show one.
            if(ContextHelper.INSTANCE.getActivityContext(v.getContext()) instanceof Activity) {
                final Activity activity = ContextHelper.INSTANCE.getActivityContext(v.getContext());
                if(activity != null && activity.isFinishing()  || activity.isDestroyed()) {
                    return null;
                }
            } else {
                return null;
            }

            final BottomSheetDialog dialog = new BottomSheetDialog(ContextHelper.INSTANCE.getActivityContext(v.getContext()));

            // The flag is read once when the sheet is built. The "don't show again" link appears
            // only while boards are still enabled.
            final boolean show = !Application.getBoolean("boards_disabled");

            dialog.setContentView(R.layout.dialog_boards);

            UWTextView dontShowAgain = dialog.findViewById(R.id.dont_show_again);
            dontShowAgain.setPaintFlags(dontShowAgain.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if(show) {
                dontShowAgain.setVisibility(View.VISIBLE);
            } else {
                dontShowAgain.setVisibility(View.GONE);
            }

            // Setting the flag stops later short-tap favorites from opening the picker (long
            // clicks still do). The sheet is closed, then a modal explains the change.
            dontShowAgain.setOnClickListener((v2) -> {
                Application.set("boards_disabled", true);

                dialog.dismiss();

                MaterialDialog materialDialog = new MaterialDialog(ContextHelper.INSTANCE.getActivityContext(v.getContext()), ModalDialog.INSTANCE)
                        .title(null, UWText.get("product_board_add_to_board"))
                        .message(null, UWText.get("product_board_info"), null)
                        .negativeButton(null, UWText.get("gen_ok"), null);

                materialDialog.show();
            });
            dialog.show();

            dialog.findViewById(R.id.add_board).setOnClickListener(v1 -> {
                if (ContextHelper.INSTANCE.getActivityContext(v.getContext()) instanceof Activity) {
                    dialog.dismiss();

                    // Opens the board-creation screen for the fetched product's id, pushing it
                    // onto the back stack.
                    Navigation.INSTANCE.navigate(CreateBoardHandler.Companion.getUrl(product.id()), ContextHelper.INSTANCE.getActivityContext(v.getContext()), BackStackMethod.PUSH);
                }
            });

            RecyclerView boardsList = dialog.findViewById(R.id.boards);

            final GroupAdapter adapter = new GroupAdapter<>();

            boardsList.setAdapter(adapter);

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextHelper.INSTANCE.getActivityContext(v.getContext()), RecyclerView.HORIZONTAL, false);

            boardsList.setLayoutManager(linearLayoutManager);
            boardsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Recomputed on every layout pass: 4 dp on each side of every item, so
                    // neighbours end up 8 dp apart.
                    int margin = (int)UIUtils.convertDpToPixel(4,v.getContext());

                    outRect.set(margin, margin, margin, margin);
                }
            });

            final String userId = String.valueOf(UserProvider.getInstance().getCurrentUser().getUserId());

            adapter.setOnItemClickListener((item, view1) -> {
                // Every group added below is a BoardItemSimple, so this cast holds for any tapped
                // item.
                BoardsQuery.Node board = ((BoardItemSimple)item).getBoard();

                GraphQLProvider.INSTANCE.mutate(ContextHelper.INSTANCE.getActivityContext(v.getContext()), AddToBoardMutation.builder().input(AddToBoardInput.builder().boardId(board.id()).productId(product.id()).build()).build(), (data2) -> {
                    UWEventHelper.INSTANCE.trackEvent(Event.ADD_TO_BOARD);

                    // The board title fills the localized message's argument. The toast appears
                    // only after the mutation returns, by which point the sheet is already
                    // dismissed.
                    Toast.makeText(ContextHelper.INSTANCE.getActivityContext(v.getContext()), UWText.get("product_board_added_to_board", new String[]{board.title()}), Toast.LENGTH_SHORT).show();

                    return null;
                });

                // Dismisses right away, without waiting for the add-to-board result.
                dialog.dismiss();
            });

            // Requests at most 30 boards. After the first is dropped, the picker shows up to 29.
            // On error it only prints the stack trace, so the list stays empty.
            GraphQLProvider.INSTANCE.query(ContextHelper.INSTANCE.getActivityContext(v.getContext()), BoardsQuery.builder().userId(userId).first(30).build(), (data2) -> {
                List<com.xwray.groupie.Group> groups = new ArrayList<>();

                for (BoardsQuery.Node node : data2.user().boardsConnection().nodes()) {
                    groups.add(new BoardItemSimple(node, userId));
                }

                // The first board is not offered in the picker
                groups.remove(0);

                // Replaces the adapter's contents with the new group list.
                adapter.update(groups);

                return null;
            }, (error) -> {
                error.printStackTrace();

                return null;
            });

            return Unit.INSTANCE;
        });
    }

    public static void makeIconFavouriteButton(boolean liked, IconicsImageView v, final String productId, final FavoriteableProductAdapter adapter, final FavoriteCallback callback) {
        // With allowBoard false, a long click on a liked icon opens the picker instead of
        // unfavoriting.
        makeIconFavouriteButton(liked, v, productId, adapter,false, callback);
    }

    public static void makeIconFavouriteButton(boolean liked, IconicsImageView v, final String productId, final FavoriteableProductAdapter adapter, boolean allowBoard, final FavoriteCallback callback) {
        // With a null productId or view, nothing is changed and no listeners are attached.
        if (productId != null && v != null) {
            // The initial glyph and color come from liked; afterwards they follow each mutation
            // result: faw_heart1 with CS3 for favorited, faw_heart with uw_label_primary
            // otherwise.
            v.getIcon().icon(liked ? FontAwesome.Icon.faw_heart1 : FontAwesome.Icon.faw_heart);
            v.getIcon().color(IconicsColor.colorRes(liked ? R.color.CS3 : R.color.uw_label_primary));

            FavoriteButton.makeFavouriteButton(liked, v, productId, adapter, allowBoard, (isFavorite) -> {
                if(isFavorite) {
                    v.getIcon().icon(FontAwesome.Icon.faw_heart1);
                    v.getIcon().color(IconicsColor.colorRes(R.color.CS3));
                } else {
                    v.getIcon().icon(FontAwesome.Icon.faw_heart);
                    v.getIcon().color(IconicsColor.colorRes(R.color.uw_label_primary));
                }

                 // The caller's callback is optional here, unlike makeFavouriteButton, which
                 // invokes its callback without a null check.
                 if(callback != null) {
                    callback.onFavorite(isFavorite);
                }
            });
        }
    }

    /**
     * Receives the new state after each successful mutation: true after a favorite, false after an
     * unfavorite.
     */
    public interface FavoriteCallback {
        void onFavorite(boolean fav);
    }
}
