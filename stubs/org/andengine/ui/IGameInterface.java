// Stand-in for AndEngine GLES2 (no renderer): the steps a game activity goes through to create its engine, resources and scene.
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
	public EngineOptions onCreateEngineOptions();

	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws IOException;

	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException;

	public static interface OnCreateResourcesCallback {
		public void onCreateResourcesFinished();
	}

	public static interface OnCreateSceneCallback {
		public void onCreateSceneFinished(final Scene pScene);
	}

	public static interface OnPopulateSceneCallback {
		public void onPopulateSceneFinished();
	}
}
