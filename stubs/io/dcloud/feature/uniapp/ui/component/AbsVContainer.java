// Stand-in for the uni-app runtime: the container that holds a component.
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
