// Stand-in for Firebase's inject.Provider: get hands out the provided instance.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
