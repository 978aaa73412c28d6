// Stand-in for Icepick (icepick): marks a field whose value Icepick saves and restores.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface State {
    /** Bundler for values a Bundle cannot hold directly. */
    Class<? extends Bundler> value() default Bundler.class;
}
