/*
 * Supplies CoreComponent instances through a builder: callers take a fresh Builder from builder(),
 * give addDependencies a non-null CoreModuleDependency, then call build(), which passes that
 * dependency to the private CoreComponentImpl constructor.
 */
package ca.torratec.app.core.di.component;

import ca.torratec.app.core.di.dependency.CoreModuleDependency;

import dagger.internal.Preconditions;

public final class DaggerCoreComponent {
    /**
     * Private so that builder() is the only way in.
     */
    private DaggerCoreComponent() {
    }

    public static CoreComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements CoreComponent.Builder {
        private CoreModuleDependency coreModuleDependency;

        @Override
        public Builder addDependencies(CoreModuleDependency dependency) {
            // A null argument throws NullPointerException here, so the field ends up either unset
            // or non-null.
            coreModuleDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public CoreComponent build() {
            // Throws IllegalStateException, naming CoreModuleDependency, when addDependencies was
            // never called.
            Preconditions.checkBuilderRequirement(coreModuleDependency, CoreModuleDependency.class);

            return new CoreComponentImpl(coreModuleDependency);
        }
    }

    private static final class CoreComponentImpl implements CoreComponent {
        private final CoreComponentImpl coreComponentImpl = this;

        private CoreComponentImpl(CoreModuleDependency dependency) {

        }
    }
}
