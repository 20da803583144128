/*
 * Five ids; each ANIM_n_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface hand_animation 
{
	int ANIM_1_ID = 0;
	int ANIM_2_ID = 1;
	int ANIM_3_ID = 2;
	int ANIM_4_ID = 3;
	int ANIM_5_ID = 4;
}
