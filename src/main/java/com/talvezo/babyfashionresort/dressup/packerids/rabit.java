/*
 * Eight ids; each RABIT__n__ID equals n minus one, the same values as main_char_1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface rabit 
{
	int RABIT__1__ID = 0;
	int RABIT__2__ID = 1; 
	int RABIT__3__ID = 2; 
	int RABIT__4__ID = 3; 
	int RABIT__5__ID = 4; 
	int RABIT__6__ID = 5; 
	int RABIT__7__ID = 6; 
	int RABIT__8__ID = 7; 
}
