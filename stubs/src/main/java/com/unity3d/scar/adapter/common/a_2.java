// Stand-in for the Unity "scar" adapter's signal listener (minified name).
package com.unity3d.scar.adapter.common;

public interface a_2 {
}
