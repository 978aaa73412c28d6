// Stand-in for Icepick (icepick): saves the target's @State fields into the instance state Bundle and
// restores them from it, walking the target's class and its superclasses.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Icepick {
    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                State annotation = f.getAnnotation(State.class);
                if (annotation == null || Modifier.isStatic(f.getModifiers())) continue;
                String key = c.getName() + "." + f.getName();
                Object value = read(f, target);
                Bundler<Object> bundler = bundlerOf(annotation);
                if (bundler != null) bundler.put(key, value, state);
                else if (value == null) state.remove(key);
                else if (value instanceof Parcelable) state.putParcelable(key, (Parcelable) value);
                else if (value instanceof Serializable) state.putSerializable(key, (Serializable) value);
                else throw new IllegalArgumentException("@State field " + key + " needs a Bundler");
            }
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                State annotation = f.getAnnotation(State.class);
                if (annotation == null || Modifier.isStatic(f.getModifiers())) continue;
                String key = c.getName() + "." + f.getName();
                if (!state.containsKey(key)) continue;
                Bundler<Object> bundler = bundlerOf(annotation);
                write(f, target, bundler != null ? bundler.get(key, state) : state.get(key));
            }
        }
    }

    /** For a view: wraps the view's own state and its @State fields in one Bundle. */
    public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable superState) {
        Bundle state = new Bundle();
        state.putParcelable(SUPER_STATE, superState);
        saveInstanceState((Object) target, state);
        return state;
    }

    /** For a view: restores the @State fields and hands back the view's own state. */
    public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
        if (!(state instanceof Bundle)) return state;
        restoreInstanceState((Object) target, (Bundle) state);
        return ((Bundle) state).getParcelable(SUPER_STATE);
    }

    private static final String SUPER_STATE = "icepick.super";

    @SuppressWarnings("unchecked")
    private static Bundler<Object> bundlerOf(State annotation) {
        if (annotation.value() == Bundler.class) return null;
        try {
            return annotation.value().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + annotation.value(), e);
        }
    }

    private static Object read(Field f, Object target) {
        try {
            f.setAccessible(true);
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object target, Object value) {
        try {
            f.setAccessible(true);
            if (value != null || !f.getType().isPrimitive()) f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
