/*
 * Holds the backend endpoints the app uses, picked on first access and switchable at runtime. The
 * init block takes the type stored in app preferences, else the build's environment, else TEST,
 * and copies that type's URLs into the public fields. A stored GraphQL override replaces only the
 * GraphQL endpoint. switchEnvironment applies a new type, clears shared preferences, saves the
 * choice so init can read it back, then resets the REST and GraphQL providers and logs the user
 * out.
 */
package com.fenneto.app.util

import com.fenneto.app.Application
import com.fenneto.app.BuildConfig
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.RestService

object Environment {
    private const val ENVIRONMENT_KEY = "environment"
    private const val GRAPHQL_OVERRIDE_KEY = "graphql_override"


    lateinit var type: Type
        private set
    lateinit var LEGACY_API_ENDPOINT: String
        private set
    lateinit var GRAPHQL_ENDPOINT: String
        private set
    lateinit var CDN_URL: String
        private set

    init {
        // A stored name that matches no enum constant gives null here, so the build setting is
        // used instead.
        val applicationEnvironment: Type? = Type.values().firstOrNull { it.name == Application.getString(ENVIRONMENT_KEY) }
        //if production or local is explicitly set use that, else default to environment set in build
        val environment = applicationEnvironment ?: BuildConfig.environment
        setEnvironment(environment ?: Type.TEST, Application.getString(GRAPHQL_OVERRIDE_KEY))
    }

    private fun setEnvironment(type: Type, graphQLEndpoint: String? = null) {
        this.type = type
        this.LEGACY_API_ENDPOINT = type.LEGACY_API_ENDPOINT
        this.GRAPHQL_ENDPOINT = graphQLEndpoint ?: type.GRAPHQL_ENDPOINT
        this.CDN_URL = type.CDN_URL
    }

    enum class Type(
        val LEGACY_API_ENDPOINT: String,
        val GRAPHQL_ENDPOINT: String,
        val CDN_URL: String
    ) {
        PRODUCTION("https://shop.example/", "https://api.shop.example/graphql", "https://cdn-prod.example/"),
        TEST("https://test.shop.example/", "https://api.test.shop.example/graphql", "https://cdn-test.example/"),
        LOCAL("https://test.shop.example/", "http://10.1.0.151:4000/graphql", "https://cdn-test.example/")
    }

    fun switchEnvironment(type: Type, graphQLEndpoint: String? = null) {
        setEnvironment(type, graphQLEndpoint)

        //reset shared prefs
        val prefs = Application.getSharedPreferences()
        val editor = prefs.edit()
        // Clearing happens before the environment keys are saved, so those writes are not erased
        // by it.
        editor.clear().apply()
        // set environment
        Application.set(ENVIRONMENT_KEY, type.name)
        if (graphQLEndpoint != null) {
            Application.set(GRAPHQL_OVERRIDE_KEY, graphQLEndpoint)
        } else {
            Application.unset(GRAPHQL_OVERRIDE_KEY)
        }

        //reset data providers
        RestService.reset()
        UserProvider.logout(Application.getActivity())
        GraphQLProvider.reset()
    }

}
