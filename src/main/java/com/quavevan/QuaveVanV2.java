/*
 * Reads tnt spawn entries from the bundled resource patterns/orbital_strike.mcfunction and spawns
 * class_1541 entities around a given class_1428 entity, either one at a time or as the whole
 * stored set. At startup, loadPattern turns each matching summon line into a TntEntry of offset,
 * motion and fuse, kept in the static PATTERN list. Later, spawnPattern replays every entry
 * relative to the entity's position. The static patternMode flag, flipped by togglePatternMode, is
 * state shared by all callers, who read it to choose between spawnSingle and spawnPattern.
 */
package com.quavevan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1541;
import net.minecraft.class_1937;

public class QuaveVanV2 implements ModInitializer {

	/**
	 * ChickenMixin spawns only when method_43058 returns less than this value, with a strict
	 * less-than.
	 */
	public static final double TNT_SPAWN_CHANCE = 0.30;
	private static boolean patternMode = false;
	/**
	 * Only loadPattern fills this list, and it stays empty when the resource is missing, in which
	 * case spawnPattern spawns nothing.
	 */
	private static final List<TntEntry> PATTERN = new ArrayList<>();
	// Matches "summon tnt ~dx ~dy ~dz {Motion:[mx,my,mz],fuse:n}" lines; empty offsets mean 0
	private static final Pattern SUMMON_PATTERN = Pattern.compile(
		"summon tnt ~([-\\d.]*) ~([-\\d.]*) ~([-\\d.]*) \\{Motion:\\[([-\\d.]+),([-\\d.]+),([-\\d.]+)\\],fuse:(\\d+)}"
	);

	@Override
	public void onInitialize() {
		// The pattern is loaded before Commands.registerCommand is called.
		loadPattern();
		Commands.registerCommand();
	}

	public static boolean isPatternMode() {
		return patternMode;
	}

	/**
	 * Returns the new state so the caller can report it.
	 */
	public static boolean togglePatternMode() {
		patternMode = !patternMode;
		return patternMode;
	}

	public static int patternCount() {
		return PATTERN.size();
	}

	public static void spawnSingle(class_1428 self) {
		class_1937 world = self.method_5770();
		class_1541 tnt = new class_1541(class_1299.field_6063, world);
		// The tnt is placed 0.5 above the entity on the second coordinate, gets 0.1 of motion on
		// that axis, and has a fuse of 80.
		tnt.method_5808(self.method_23317(), self.method_23318() + 0.5, self.method_23321(), 0, 0);
		tnt.method_18800(0, 0.1, 0);
		tnt.method_6967(80);
		world.method_8649(tnt);
	}

	public static void spawnPattern(class_1428 self) {
		class_1937 world = self.method_5770();
		double ox = self.method_23317();
		double oy = self.method_23318();
		double oz = self.method_23321();
		// The origin is read once, so every entry is offset from the same point, in file line
		// order. For example, an origin of (10, 64, 10) and the line ~1 ~ ~-2 give (11, 64, 8).
		for (TntEntry e : PATTERN) {
			class_1541 tnt = new class_1541(class_1299.field_6063, world);
			tnt.method_5808(ox + e.dx, oy + e.dy, oz + e.dz, 0, 0);
			tnt.method_18800(e.mx, e.my, e.mz);
			tnt.method_6967(e.fuse);
			world.method_8649(tnt);
		}
	}

	private static void loadPattern() {
		// Clearing first keeps a repeated call from duplicating entries.
		PATTERN.clear();
		try (InputStream in = QuaveVanV2.class.getClassLoader().getResourceAsStream("patterns/orbital_strike.mcfunction")) {
			if (in == null) return;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					Matcher m = SUMMON_PATTERN.matcher(line);
					// matches() needs the whole line to fit the pattern, so extra NBT keys or
					// trailing spaces cause the line to be skipped.
					if (!m.matches()) continue;
					PATTERN.add(new TntEntry(
						parseOrZero(m.group(1)), parseOrZero(m.group(2)), parseOrZero(m.group(3)),
						Double.parseDouble(m.group(4)), Double.parseDouble(m.group(5)), Double.parseDouble(m.group(6)),
						Integer.parseInt(m.group(7))
					));
				}
			}
		} catch (IOException ignored) {
		}
	}

	private static double parseOrZero(String s) {
		// A bare "~" captures an empty offset, which becomes 0.0.
		return (s == null || s.isEmpty()) ? 0.0 : Double.parseDouble(s);
	}

	public static final class TntEntry {
		final double dx, dy, dz, mx, my, mz;
		final int fuse;

		TntEntry(double dx, double dy, double dz, double mx, double my, double mz, int fuse) {
			this.dx = dx;
			this.dy = dy;
			this.dz = dz;
			this.mx = mx;
			this.my = my;
			this.mz = mz;
			this.fuse = fuse;
		}
	}
}
