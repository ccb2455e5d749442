// Stand-in for a Minecraft world: keeps the skeletons spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;

public class World {
	public final List<Skeleton> entities = new ArrayList<>();

	public Object spawnEntity(Location location, EntityType type) {
		// Always a Skeleton whatever the type, unlike Bukkit, which spawns the type asked for.
		Skeleton skeleton = new Skeleton(location);
		entities.add(skeleton);
		return skeleton;
	}
}
