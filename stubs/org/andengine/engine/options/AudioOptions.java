// Stand-in for AndEngine GLES2 (no renderer): whether the game wants music and sound (the managers exist either way).
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		return this;
	}
}
