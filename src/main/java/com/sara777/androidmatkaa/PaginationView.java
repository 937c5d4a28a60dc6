/*
 * A final holder for PageListener, an interface that declares no methods.
 */
package com.sara777.androidmatkaa;

public final class PaginationView {
    public interface PageListener {
    }
}
