package com.fenneto.app.data.services;

import com.fenneto.app.Application;
import com.fenneto.app.LegacySetTodoProgressMutation;
import com.fenneto.app.LegacyTodoProgressQuery;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Notification;
import com.fenneto.app.data.models.legacyapi.TodoWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.events.BadgeCountUpdateEvent;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Contains the todo progress
 *
 */
public class TodoProgress {
    /**
     * Singleton
     */
    private static TodoProgress instance;
    /**
     * Whether todo list is enabled
     */
    private boolean mTodo = false;
    /**
     * The icon names of the todo steps
     */
    private String[] mIcons = new String[5];
    /**
     * Whether the account step is completed
     */
    private boolean mAccount = true;
    /**
     * Whether the inlist step is completed
     */
    private boolean mListProduct = false;
    /**
     * Whether the cover photo step is completed
     */
    private boolean mCoverImage = false;
    /**
     * Whether the profile photo step is completed
     */
    private boolean mProfileImage = false;
    /**
     * The number of user that's followed
     */
    private int mFollow = 0;
    /**
     * The number of favourites
     */
    private int mFavorite = 0;
    /**
     * An array containing the status of the todo steps
     */
    private boolean[] mProgress = new boolean[5];
    /**
     * Integer value containging the completed step number between min(0) and max(5))
     */
    private int mProgressTotal;

    /**
     * Initializes the default data
     */
    private TodoProgress() {
        // Passing false means no tracking events or notification are produced. It still posts a
        // badge count: only the account step is done, so the badge is 4.
        this.updateProgress(false);
        // Set the icons
        this.mIcons[0] = "user";
        this.mIcons[1] = "users";
        this.mIcons[2] = "heart";
        this.mIcons[3] = "picture-o";
        this.mIcons[4] = "plus";
    }

    /**
     * Get the singleton
     *
     * @return The instance of this class
     */
    public static TodoProgress getInstance() {
        if (TodoProgress.instance == null) {
            TodoProgress.instance = new TodoProgress();
        }

        return TodoProgress.instance;
    }

    /**
     * Update the progress
     */
    private void updateProgress(boolean newAction) {
        // Step 0 mirrors mAccount on every call. Steps 1 to 4 only ever go from false to true and
        // are never reset here.
        this.mProgress[0] = this.mAccount;
        // If several steps finish in one call, the highest index wins, so only that step is named.
        // Step 0 never counts because of the > 0 check below.
        int hasFinishedStep = 0;

        // The threshold of 5 matches the cap in setProgress, so the count never exceeds what this
        // check needs.
        if (this.mProgress[1] == false && this.mFollow >= TodoService.REQUIRED_FOLLOW_COUNT) {
            this.mProgress[1] = true;
            hasFinishedStep = 1;
            if(newAction) {
                UWEventHelper.INSTANCE.trackEvent(Event.COMPLETED_FOLLOWING_ONBOARDING);
            }
        }

        if (this.mProgress[2] == false && this.mFavorite >= TodoService.REQUIRED_FAVORITE_COUNT) {
            this.mProgress[2] = true;
            hasFinishedStep = 2;
            if(newAction) {
                UWEventHelper.INSTANCE.trackEvent(Event.COMPLETED_FAVORITES_ONBOARDING);
            }
        }

        if (this.mProgress[3] == false && this.mProfileImage && this.mCoverImage) {
            this.mProgress[3] = true;
            hasFinishedStep = 3;
            if(newAction) {
                UWEventHelper.INSTANCE.trackEvent(Event.COMPLETED_PICTURES_ONBOARDING);
            }
        }
        if (this.mProgress[4] == false && this.mListProduct) {
            this.mProgress[4] = true;
            hasFinishedStep = 4;

            if(newAction) {
                UWEventHelper.INSTANCE.trackEvent(Event.COMPLETED_LIST_ITEM_ONBOARDING);
            }
        }

        // Recounted from scratch each call. Example: account plus five follows gives 2.
        this.mProgressTotal = 0;

        // Loop through the progress and increment the total steps completed
        for (boolean stepDone : this.mProgress) {
            if (stepDone) {
                this.mProgressTotal++;
            }
        }

        if(newAction && hasFinishedStep > 0) {
            Notification notification = new Notification();

            // Label and icon arrays use the same indices as mProgress.
            notification.message = UWText.get("todo_finished_step", new String[]{getLabels()[hasFinishedStep]});
            notification.icon = this.mIcons[hasFinishedStep];
            notification.ios_url = "examplestore://shop.example/en/to-do";
        }

        // The badge shows the steps left. Example: 5 - 2 done = 3.
        EventBus.getDefault().post(new BadgeCountUpdateEvent(null, null, null, this.mProgress.length - this.mProgressTotal));
    }

    /**
     * Parse the todo object into progress values
     *
     * @param todo The todo object
     */
    private void parseTodoObject(TodoWrapper.Todo todo) {
        this.mFavorite = todo.favorite;
        this.mFollow = todo.follow;
        this.mCoverImage = todo.profile.cover;
        this.mProfileImage = todo.profile.profile;
        this.mListProduct = todo.added_product;
        this.updateProgress(false);
    }

    /**
     * Initialize this singleton
     */
    public void initialize() {
        this.initialize(null);
    }

    /**
     * Initialize this singleton
     */
    public void initialize(final UWCallback<BaseModel> callback) {
        GraphQLProvider.INSTANCE.legacyQuery(Application.getActivity(), TodoWrapper.class, LegacyTodoProgressQuery.builder().check_chat(true).build(), LegacyTodoProgressQuery.Data::legacyTodoProgress, new UWNNCallback<TodoWrapper>() {
            @Override
            public void success(TodoWrapper response) {
                // mTodo changes only on a successful response. The callback runs either way.
                if (response.getSuccess()) {
                    mTodo = !response.progress.has_chat;

                    // If todo is enabled then parse the values
                    if (mTodo) {
                        parseTodoObject(response.progress);
                    }
                }
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Get the number of completed steps
     *
     * @return Integer value between 0 and 5
     */
    public int getTotalProgress() {
        return this.mProgressTotal;
    }

    /**
     * Get a progress of a given index
     *
     * @param position The position of the element. Between 0 and 4
     * @return A boolean
     */
    public boolean getProgress(int position) {
        // Valid positions are 0 to 4; anything else throws ArrayIndexOutOfBoundsException.
        return this.mProgress[position];
    }

    /**
     * Update the progress of a field
     *
     * @param field The field that needs to be updated progress
     */
    public void setProgress(ProgressField field) {
        // Does nothing until initialize has enabled the list.
        if(!this.mTodo) {
            return;
        }

        // The progress field to be set
        String apiField = null;
        // The value to be set
        String apiValue = "1";

        switch(field) {
            // The size fields are sent to the server but do not change any local step.
            case SHOE_SIZE:
                apiField = "todo_size_shoe_size";
                break;

            case SIZE:
                apiField = "todo_size_size";
                break;

            case PROFILE_IMAGE:
                this.mProfileImage = true;
                apiField = "todo_profile_profile";
                break;

            case COVER_IMAGE:
                this.mCoverImage = true;
                apiField = "todo_profile_cover";
                break;

            // After five favorites nothing more is sent. apiValue carries the running count, for
            // example "3".
            case FAVORITE:
                if(this.mFavorite < TodoService.REQUIRED_FAVORITE_COUNT) {
                    apiField = "todo_favorite";
                    this.mFavorite++;
                    apiValue = String.valueOf(this.mFavorite);
                }
                break;

            case FOLLOW:
                if(this.mFollow < TodoService.REQUIRED_FOLLOW_COUNT) {
                    apiField = "todo_follow";
                    this.mFollow++;
                    apiValue = String.valueOf(this.mFollow);
                }
                break;

            case LIST_ITEM:
                this.mListProduct = true;
                apiField = "todo_added_product";
                break;
        }

        // ACCOUNT has no case, so it leaves apiField null and ends here.
        if(apiField == null || apiValue == null) {
            // Return because of invalid data
            return;
        }

        // Update the progress before doing the API request
        this.updateProgress(true);

        boolean complete = this.mProgressTotal == 5;
        if(complete){
            UWEventHelper.INSTANCE.trackEvent(Event.COMPLETED_ONBOARDING);
        }

        GraphQLProvider.INSTANCE.mutate(Application.getActivity(), LegacySetTodoProgressMutation.builder().field(apiField).value(apiValue)
                .todo_finished(complete).build());
    }

    /**
     * Check whether todo is enable or disabled
     *
     * @return Boolean of the activation of todo steps
     */
    public boolean isEnabled() {
        return this.mTodo;
    }

    /**
     * Get the labels of the steps
     *
     * @return Array of labels
     */
    public String[] getLabels() {
        // Builds a new array on each call, in the same order as mProgress.
        String[] labels = new String[5];
        labels[0] = UWText.get("login_create_account");
        labels[1] = UWText.get("todo_follow_users");
        labels[2] = UWText.get("todo_favorite_products");
        labels[3] = UWText.get("todo_add_photos");
        labels[4] = UWText.get("todo_add_product");

        return labels;
    }

    /**
     * Get the label icons names (FA)
     *
     * @return The icon names to be used with FA
     */
    public String[] getIcons() {
        // Returns the live array, so writes to it change the icons used for step notifications.
        return this.mIcons;
    }

    /**
     * Permanently disable this instance
     */
    public void finish() {
        // Only clears mTodo; a later successful initialize can enable it again.
        this.mTodo = false;
    }

    /**
     * List of usable progress fields
     */
    public enum ProgressField {
        SIZE, SHOE_SIZE, COVER_IMAGE, PROFILE_IMAGE, ACCOUNT, FOLLOW, FAVORITE, LIST_ITEM
    }
}
