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

        // Fragment classes bound in the injected map are created by their provider; any other
        // class, even one the system restores, uses the default instantiation.
        val creator = creators[clazz]
            ?: return super.instantiate(classLoader, className)

        try {
            // Provider failures are rethrown wrapped in RuntimeException.
            return creator.get()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
