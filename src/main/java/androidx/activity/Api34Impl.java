/*
 * Static forwarders to API 34 platform methods, so calls must be guarded to API 34 or later. They
 * cover unit conversion, accessibility node data, per-device and per-axis velocity, text line
 * height, and reading a predictive-back BackEvent.
 */
package androidx.activity;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;

public abstract class Api34Impl {

	/**
	 * Converts pixels to dp; for example, 8 px at density 2.0 gives 4 dp.
	 */
	public static float pxToDp(float px, DisplayMetrics displayMetrics) {
		// deriveDimension is the inverse of TypedValue.applyDimension, taking a pixel value back
		// to the given unit.
		return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);
	}

	public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
		return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
	}

	/**
	 * axis is a MotionEvent axis constant. The tracker must already hold movements on that axis.
	 */
	public static float getAxisVelocity(VelocityTracker tracker, int axis) {
		return tracker.getAxisVelocity(axis);
	}

	public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outBounds) {
		info.getBoundsInWindow(outBounds);
	}

	public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
		return info.getContainerTitle();
	}

	/**
	 * The limit depends on the input device id, the axis and the source, not just the view
	 * configuration.
	 */
	public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfig, int device, int axis, int source) {
		return viewConfig.getScaledMaximumFlingVelocity(device, axis, source);
	}

	public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfig, int device, int axis, int source) {
		return viewConfig.getScaledMinimumFlingVelocity(device, axis, source);
	}

	public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
		return info.isAccessibilityDataSensitive();
	}

	/**
	 * Progress runs from 0 to 1 as the back gesture advances.
	 */
	public static float getProgress(BackEvent backEvent) {
		return backEvent.getProgress();
	}

	/**
	 * unit is a TypedValue unit such as COMPLEX_UNIT_SP, so the height scales with that unit.
	 */
	public static void setLineHeight(TextView v, int unit, float lineHeight) {
		v.setLineHeight(unit, lineHeight);
	}

	/**
	 * The result is one of BackEvent's edge constants, telling which screen edge the swipe began
	 * at.
	 */
	public static int getSwipeEdge(BackEvent backEvent) {
		return backEvent.getSwipeEdge();
	}

	public static float getTouchX(BackEvent backEvent) {
		return backEvent.getTouchX();
	}

	public static float getTouchY(BackEvent backEvent) {
		return backEvent.getTouchY();
	}
}
