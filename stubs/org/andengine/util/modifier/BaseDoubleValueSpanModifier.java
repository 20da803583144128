// Stand-in for AndEngine GLES2 (no renderer): a modifier moving two values (e.g. x and y) from start to end values.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Sets both values from the eased fraction of elapsed time, and on the last step sets exactly the
 * end values with fraction 1, where AndEngine takes every step from the ease function.
 */
public abstract class BaseDoubleValueSpanModifier<T> extends BaseDurationModifier<T> {
	protected final float mFromValueA;
	protected final float mToValueA;
	protected final float mFromValueB;
	protected final float mToValueB;
	protected final IEaseFunction mEaseFunction;

	public BaseDoubleValueSpanModifier(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final IModifierListener<T> pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mFromValueA = pFromValueA;
		this.mToValueA = pToValueA;
		this.mFromValueB = pFromValueB;
		this.mToValueB = pToValueB;
		this.mEaseFunction = (pEaseFunction != null) ? pEaseFunction : EaseLinear.getInstance();
	}

	@Override
	protected void onManagedInitialize(final T pItem) {
		this.onSetInitialValues(pItem, this.mFromValueA, this.mFromValueB);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
		if (this.isAtEnd()) {
			this.onSetValues(pItem, 1, this.mToValueA, this.mToValueB);
		} else {
			final float percentage = this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
			this.onSetValues(pItem, percentage, this.mFromValueA + (this.mToValueA - this.mFromValueA) * percentage, this.mFromValueB + (this.mToValueB - this.mFromValueB) * percentage);
		}
	}

	protected abstract void onSetInitialValues(final T pItem, final float pValueA, final float pValueB);

	protected abstract void onSetValues(final T pItem, final float pPercentageDone, final float pValueA, final float pValueB);
}
