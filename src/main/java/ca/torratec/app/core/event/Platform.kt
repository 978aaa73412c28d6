/*
 * Enumerates four analytics platforms as plain constants carrying no data.
 */
package ca.torratec.app.core.event

enum class Platform {
    UWLYTICS, FIREBASE, FACEBOOK, ADJUST
}
