// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Description description;
	private final Map<Object, Command> commands = new HashMap<Object, Command>();
	private Config config;

	// What the server does before onEnable: hands the plugin its plugin.yml.
	public void load(Map<String, Object> yml){
		description = new Description(yml);
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()){
			// No executor is set here, unlike Bukkit's default of the plugin itself.
			commands.put(name, new Command());
		}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Description getDescription(){
		return description;
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	public Config getConfig(){
		if(config == null){
			// Skips Bukkit's defaults from a config.yml bundled in the jar.
			config = new Config(Paths.get("plugins", (String) description.yml.get("name"), "config.yml"));
		}
		return config;
	}

	public void saveConfig(){
		getConfig().save();
	}

	public static class Description {

		private final Map<String, Object> yml;

		Description(Map<String, Object> yml){
			this.yml = yml;
		}

		public List<String> getAuthors(){
			// Only the author key is read. When it is absent, the list holds the text null, where
			// Bukkit gives an empty list.
			return Collections.singletonList(String.valueOf(yml.get("author")));
		}

	}

	public static class Config {

		private final Path file;
		private final Map<String, Object> values = new LinkedHashMap<String, Object>();
		private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
		private boolean copyDefaults;

		Config(Path file){
			this.file = file;
			try{
				if(Files.exists(file)){
					values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}

		public void addDefault(String key, Object value){
			defaults.put(key, value);
		}

		public Config options(){
			return this;
		}

		public void copyDefaults(boolean copyDefaults){
			this.copyDefaults = copyDefaults;
		}

		public String getString(String key){
			return Objects.toString((values.containsKey(key) ? values : defaults).get(key), null);
		}

		void save(){
			Map<String, Object> saved = new LinkedHashMap<String, Object>(copyDefaults ? defaults : Collections.<String, Object>emptyMap());
			saved.putAll(values);
			DumperOptions options = new DumperOptions();
			options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			try{
				Files.createDirectories(file.getParent());
				Files.write(file, new Yaml(options).dump(saved).getBytes(StandardCharsets.UTF_8));
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}

	}

}
