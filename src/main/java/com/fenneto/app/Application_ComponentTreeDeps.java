/*
 * Empty marker class tied to the Hilt component tree for Application.
 */
package com.fenneto.app;

public final class Application_ComponentTreeDeps {
}
