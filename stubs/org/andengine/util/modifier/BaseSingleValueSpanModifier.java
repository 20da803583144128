// Stand-in for AndEngine GLES2 (no renderer): a modifier moving one value from a start to an end value.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueSpanModifier<T> extends BaseDurationModifier<T> {
	protected final float mFromValue;
	protected final float mToValue;
	protected final IEaseFunction mEaseFunction;

	public BaseSingleValueSpanModifier(final float pDuration, final float pFromValue, final float pToValue, final IModifierListener<T> pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
		this.mEaseFunction = (pEaseFunction != null) ? pEaseFunction : EaseLinear.getInstance();
	}

	@Override
	protected void onManagedInitialize(final T pItem) {
		this.onSetInitialValue(pItem, this.mFromValue);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
		// At the last step this stub sets exactly the end value with percentage 1 and skips the
		// ease function, whereas AndEngine takes both from the ease function on every step.
		if (this.isAtEnd()) {
			this.onSetValue(pItem, 1, this.mToValue);
		} else {
			final float percentage = this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
			this.onSetValue(pItem, percentage, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
		}
	}

	protected abstract void onSetInitialValue(final T pItem, final float pValue);

	protected abstract void onSetValue(final T pItem, final float pPercentageDone, final float pValue);
}
