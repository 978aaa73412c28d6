/*
 * Empty open base type for verification UI models.
 */
package com.fenneto.app.verification

open class UIModel
