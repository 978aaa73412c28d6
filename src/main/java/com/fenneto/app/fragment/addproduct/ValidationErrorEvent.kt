/*
 * Marker class with no fields or methods; only its type carries meaning.
 */
package com.fenneto.app.fragment.addproduct

class ValidationErrorEvent
