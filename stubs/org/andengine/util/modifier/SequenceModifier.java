// Stand-in for AndEngine GLES2 (no renderer): runs modifiers one after another; leftover time carries to the next one.
package org.andengine.util.modifier;

public class SequenceModifier<T> extends BaseModifier<T> {
	private final IModifier<T>[] mSubSequenceModifiers;
	private final float mDuration;
	private int mCurrentSubSequenceModifierIndex;
	private boolean mStarted;

	@SafeVarargs
	public SequenceModifier(final IModifier<T>... pModifiers) {
		this(null, pModifiers);
	}

	@SafeVarargs
	public SequenceModifier(final IModifierListener<T> pModifierListener, final IModifier<T>... pModifiers) {
		super(pModifierListener);
		this.mSubSequenceModifiers = pModifiers.clone();
		float duration = 0;
		for (final IModifier<T> modifier : pModifiers) {
			duration += modifier.getDuration();
		}
		this.mDuration = duration;
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (this.mFinished) {
			return 0;
		}
		final float secondsElapsed = Math.max(0, pSecondsElapsed);
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}

		float secondsRemaining = secondsElapsed;
		// An empty sequence simply finishes in this stub, while AndEngine's constructor throws
		// IllegalArgumentException for no modifiers.
		if (this.mSubSequenceModifiers.length == 0) {
			this.mFinished = true;
		}
		while (!this.mFinished) {
			final IModifier<T> current = this.mSubSequenceModifiers[this.mCurrentSubSequenceModifierIndex];
			final float secondsUsed = current.onUpdate(secondsRemaining, pItem);
			secondsRemaining -= secondsUsed;
			if (!current.isFinished()) {
				break;
			}
			this.mCurrentSubSequenceModifierIndex++;
			if (this.mCurrentSubSequenceModifierIndex >= this.mSubSequenceModifiers.length) {
				this.mCurrentSubSequenceModifierIndex = this.mSubSequenceModifiers.length - 1;
				this.mFinished = true;
			} else if (secondsRemaining <= 0) {
				// The next modifier starts on the next update.
				break;
			}
		}

		final float secondsUsed = secondsElapsed - Math.max(0, secondsRemaining);
		if (this.mFinished) {
			this.onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mCurrentSubSequenceModifierIndex = 0;
		for (final IModifier<T> modifier : this.mSubSequenceModifiers) {
			modifier.reset();
		}
	}
}
