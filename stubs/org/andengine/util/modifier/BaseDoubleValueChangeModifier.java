// Stand-in for AndEngine GLES2 (no renderer): a modifier adding a total change to two values over its duration.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Each update passes the eased change since the last update, so the deltas add up to exactly the
 * full change at the end; AndEngine's version applies a fixed change per second with no easing.
 */
public abstract class BaseDoubleValueChangeModifier<T> extends BaseDurationModifier<T> {
	protected final float mValueChangeA;
	protected final float mValueChangeB;
	protected final IEaseFunction mEaseFunction;
	private float mValueAppliedA;
	private float mValueAppliedB;

	public BaseDoubleValueChangeModifier(final float pDuration, final float pValueChangeA, final float pValueChangeB, final IModifierListener<T> pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mValueChangeA = pValueChangeA;
		this.mValueChangeB = pValueChangeB;
		this.mEaseFunction = (pEaseFunction != null) ? pEaseFunction : EaseLinear.getInstance();
	}

	@Override
	protected void onManagedInitialize(final T pItem) {
		this.mValueAppliedA = 0;
		this.mValueAppliedB = 0;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
		final float percentage = this.isAtEnd() ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		final float targetA = this.isAtEnd() ? this.mValueChangeA : this.mValueChangeA * percentage;
		final float targetB = this.isAtEnd() ? this.mValueChangeB : this.mValueChangeB * percentage;
		final float deltaA = targetA - this.mValueAppliedA;
		final float deltaB = targetB - this.mValueAppliedB;
		this.mValueAppliedA = targetA;
		this.mValueAppliedB = targetB;
		this.onChangeValues(pSecondsElapsed, pItem, deltaA, deltaB);
	}

	@Override
	public void reset() {
		super.reset();
		this.mValueAppliedA = 0;
		this.mValueAppliedB = 0;
	}

	protected abstract void onChangeValues(final float pSecondsElapsed, final T pItem, final float pValueDeltaA, final float pValueDeltaB);
}
