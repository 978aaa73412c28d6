/*
 * Declares Dagger Android injectors for the home, product and saved-searches activities, each
 * marked ActivityScope so scoped bindings live per activity instance. The listed modules set which
 * fragments each activity can inject: cart ones in home and product, preference ones in home,
 * search ones in saved searches.
 */
package com.fenneto.app.data.di.modules

import com.fenneto.app.HomeActivity
import com.fenneto.app.activities.product.ProductActivity
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity
import com.fenneto.app.data.di.annotations.ActivityScope
import com.fenneto.app.data.di.builders.UserPreferenceBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        CartModule::class,
        UserPreferenceBuilder::class])
    abstract fun homeActivity(): HomeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        CartModule::class])
    abstract fun productActivity(): ProductActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        SearchAndFilterModule::class])
    internal abstract fun savedSearches(): SavedSearchesActivity

}
