// Stand-in for Minecraft 1.21.5's World, not Minecraft's code: blocks kept in a map (air unless set), entities in a
// list, one light level, and every sound played recorded so a run can read it. No chunks, fluids or lighting engine.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>(
			class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld"));
	public static final int MIN_Y = -64, MAX_Y = 319;

	public final class_5819 field_9229;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public int lightLevel;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_5321<class_1937> key;
	private final boolean isClient;

	public record Sound(class_3414 sound, class_2338 pos) {
	}

	protected class_1937(class_5321<class_1937> key, boolean isClient, long seed) {
		this.key = key;
		this.isClient = isClient;
		this.field_9229 = class_5819.create(seed);
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public boolean method_8608() {
		return isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}

	@Override
	public int getLightLevel(class_2338 pos) {
		return lightLevel;
	}

	/** The first free block above the highest solid block of the column (MIN_Y when it has none). */
	public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
		for (int y = MAX_Y; y >= MIN_Y; y--) {
			class_2338 at = new class_2338(pos.x(), y, pos.z());
			if (method_8320(at).method_26212(this, at)) {
				return at.method_10084();
			}
		}
		return new class_2338(pos.x(), MIN_Y, pos.z());
	}

	public boolean method_18026(class_238 box) {
		for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++) {
			for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++) {
				for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++) {
					class_2338 at = new class_2338(x, y, z);
					if (method_8320(at).method_26212(this, at)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> !e.removed && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
	}

	/** The nearest living entity of the type within range of the given one, or null. */
	public <T extends class_1309> T nearest(Class<T> type, class_1297 from, double range, Predicate<? super T> predicate) {
		class_238 box = new class_238(from.method_23317() - range, from.method_23318() - range, from.method_23321() - range,
				from.method_23317() + range, from.method_23318() + range, from.method_23321() + range);
		return method_8390(type, box, e -> e != from && e.method_5805() && from.method_24516(e, range) && predicate.test(e))
				.stream().min(Comparator.comparingDouble(from::method_5858)).orElse(null);
	}

	public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		if (sound != null) {
			sounds.add(new Sound(sound, pos));
		}
	}

	public void spawnEntity(class_1297 entity) {
		entities.add(entity);
	}
}
