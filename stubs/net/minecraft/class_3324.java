// Stand-in for Minecraft 1.21.5's PlayerManager, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	public List<class_3222> method_14571() {
		return players;
	}
}
