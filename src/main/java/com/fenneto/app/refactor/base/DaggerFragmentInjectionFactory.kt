package com.fenneto.app.refactor.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.fenneto.app.data.di.annotations.PerActivity

import javax.inject.Inject
import javax.inject.Provider

@PerActivity
class DaggerFragmentInjectionFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out Fragment>, Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        //here you will request to load  a class by name via java's reflection
        val clazz = loadFragmentClass(classLoader, className)

        // Only fragment classes bound in the injected map can be created; any other class, even
        // one the system restores, throws.
        val creator = creators[clazz]
            ?: throw IllegalArgumentException("Unknown fragment class $clazz")

        try {
            // Provider failures are rethrown wrapped in RuntimeException.
            return creator.get()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
