// Stand-in for AndEngine GLES2 (no renderer): a modifier that runs for a fixed number of seconds.
package org.andengine.util.modifier;

public abstract class BaseDurationModifier<T> extends BaseModifier<T> {
	protected final float mDuration;
	protected float mSecondsElapsed;
	private boolean mStarted;

	public BaseDurationModifier(final float pDuration, final IModifierListener<T> pModifierListener) {
		super(pModifierListener);
		this.mDuration = Math.max(0, pDuration);
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			// Started on the first update: the initial value is set before the listeners run.
			this.mStarted = true;
			this.onManagedInitialize(pItem);
			this.onModifierStarted(pItem);
		}

		final float secondsElapsed = Math.max(0, pSecondsElapsed);
		final float secondsUsed;
		if (this.mSecondsElapsed + secondsElapsed < this.mDuration) {
			secondsUsed = secondsElapsed;
		} else {
			secondsUsed = this.mDuration - this.mSecondsElapsed;
		}
		this.mSecondsElapsed += secondsUsed;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mSecondsElapsed = this.mDuration;
		}

		this.onManagedUpdate(secondsUsed, pItem);

		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	/** True once the elapsed time has reached the duration (the last step of the modifier). */
	protected boolean isAtEnd() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mSecondsElapsed = 0;
	}

	protected void onManagedInitialize(final T pItem) {
	}

	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
	}
}
