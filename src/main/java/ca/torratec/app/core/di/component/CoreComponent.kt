/*
 * Dagger component whose graph is built from a CoreModuleDependency, which must be passed to the
 * builder before build().
 */
package ca.torratec.app.core.di.component

import ca.torratec.app.core.di.dependency.CoreModuleDependency
import dagger.Component

@Component(
    dependencies = [CoreModuleDependency::class]
)
interface CoreComponent {
    @Component.Builder
    interface Builder {
        fun addDependencies(dependencies: CoreModuleDependency): Builder
        fun build(): CoreComponent
    }
}
