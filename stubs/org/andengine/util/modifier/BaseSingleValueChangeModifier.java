// Stand-in for AndEngine GLES2 (no renderer): a modifier adding a total change to one value over its duration.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueChangeModifier<T> extends BaseDurationModifier<T> {
	protected final float mValueChange;
	protected final IEaseFunction mEaseFunction;
	private float mValueApplied;

	public BaseSingleValueChangeModifier(final float pDuration, final float pValueChange, final IModifierListener<T> pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mValueChange = pValueChange;
		this.mEaseFunction = (pEaseFunction != null) ? pEaseFunction : EaseLinear.getInstance();
	}

	@Override
	protected void onManagedInitialize(final T pItem) {
		this.mValueApplied = 0;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
		// The ease function is used only in this stub; AndEngine applies the change linearly, per
		// second elapsed.
		final float target = this.isAtEnd() ? this.mValueChange : this.mValueChange * this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		final float delta = target - this.mValueApplied;
		this.mValueApplied = target;
		this.onChangeValue(pSecondsElapsed, pItem, delta);
	}

	@Override
	public void reset() {
		super.reset();
		this.mValueApplied = 0;
	}

	protected abstract void onChangeValue(final float pSecondsElapsed, final T pItem, final float pValueDelta);
}
