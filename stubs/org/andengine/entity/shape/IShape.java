// Stand-in for AndEngine GLES2 (no renderer): an entity that can be touched.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IShape extends IEntity, ITouchArea {
}
