// Stand-in for the Unity "scar" adapter's error handler (minified name).
package com.unity3d.scar.adapter.common;

public interface d {
    void handleError(b error);
}
