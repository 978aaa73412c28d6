package com.fenneto.app.view

/**
 * Crops images to a circle; the same transformation as the design system's.
 */
class CircleTransform : ca.torratec.app.designsystem.view.imagetransformation.CircleTransform()
