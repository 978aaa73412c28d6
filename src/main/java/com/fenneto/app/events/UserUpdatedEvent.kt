package com.fenneto.app.events

import com.fenneto.app.data.models.legacyapi.User

/**
 * Emitted when the logged-in user is stored again, carrying the new user.
 */
class UserUpdatedEvent(val user: User)
