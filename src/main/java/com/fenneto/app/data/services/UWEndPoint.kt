package com.fenneto.app.data.services

/**
 * The REST endpoint Retrofit builds for the app module. All calls now go through GraphQL, so it
 * declares no requests.
 */
interface UWEndPoint
