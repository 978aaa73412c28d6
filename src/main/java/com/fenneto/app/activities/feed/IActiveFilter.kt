/*
 * Common contract for active filters: each one exposes its FilterType.
 */
package com.fenneto.app.activities.feed

interface IActiveFilter {
    val type: FilterType
}
