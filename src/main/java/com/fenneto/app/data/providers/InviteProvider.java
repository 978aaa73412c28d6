package com.fenneto.app.data.providers;

/**
 * Helper class that store the person that invited this user to join the app
 *
 */
public class InviteProvider {
    private static InviteProvider mInstance;

    /**
     * The ID of the inviter
     */
    private Integer mInviter = null;

    /**
     * Get a singleton reference to this helper
     *
     * @return The inviteholder
     */
    public static InviteProvider getInstance() {
        // Created on the first call and reused afterwards, so the inviter lives as long as the
        // process.
        if (mInstance == null) {
            mInstance = new InviteProvider();
        }

        return mInstance;
    }

    /**
     * Clear the inviter
     */
    public void unsetInviter() {
        mInviter = null;
    }

    /**
     * Get inviter ID
     *
     * @return The Integer value of the inviter
     */
    public Integer getInviter() {
        return mInviter;
    }

    /**
     * Set the ID of the inviter
     *
     * @param value The ID
     */
    public void setInviter(int value) {
        // The int is boxed here; null is reachable only through unsetInviter.
        mInviter = value;
    }

    /**
     * Check if the app has an inviter
     *
     * @return A boolean
     */
    public boolean hasInviter() {
        return mInviter != null;
    }
}
