// Stand-in for Bukkit's FileConfiguration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public FileConfiguration(String yaml) {
		Map<String, Object> loaded = new Yaml().load(yaml);
		if(loaded != null) putAll(loaded);
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public String getString(String path) { return Objects.toString(get(path), null); }

	/**
	 * Dots in path are not split into sections here, unlike Bukkit.
	 */
	public void set(String path, Object value) { put(path, value); }

	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(new LinkedHashMap<>(this));
	}
}
