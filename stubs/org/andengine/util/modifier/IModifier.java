// Stand-in for AndEngine GLES2 (no renderer): a time-based change applied to an item on each update.
package org.andengine.util.modifier;

public interface IModifier<T> {
	public void reset();

	public boolean isFinished();

	public boolean isAutoUnregisterWhenFinished();

	/** Total duration in seconds, -1 for an endless modifier. */
	public float getDuration();

	/** Advances the modifier and returns the seconds it used (less than given once it finishes). */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public static interface IModifierListener<T> {
		public void onModifierStarted(final IModifier<T> pModifier, final T pItem);

		public void onModifierFinished(final IModifier<T> pModifier, final T pItem);
	}
}
