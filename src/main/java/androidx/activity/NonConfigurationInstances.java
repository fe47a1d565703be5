/*
 * Two plain mutable fields: a view-model store and one arbitrary object.
 */
package androidx.activity;

import androidx.lifecycle.y0_2;

public final class NonConfigurationInstances {

	public y0_2 viewModelStore;
	public Object custom;
}
