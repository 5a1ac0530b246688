// Stand-in for the uni-app runtime: the page's data of a component.
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
