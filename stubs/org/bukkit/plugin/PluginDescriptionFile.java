// Stand-in for the Bukkit server API: the plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, String> values = new HashMap<String, String>();

	/** Reads the "key: value" lines of plugin.yml. */
	public PluginDescriptionFile(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
		String line;
		while((line = reader.readLine()) != null){
			int colon = line.indexOf(':');
			// Only flat key: value lines are read here, while Bukkit parses YAML and throws if
			// name or main is missing.
			if(colon > 0) values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
		}
		reader.close();
	}

	public String getName(){
		return values.get("name");
	}

	public String getVersion(){
		return values.get("version");
	}

	public String getMain(){
		return values.get("main");
	}

}
