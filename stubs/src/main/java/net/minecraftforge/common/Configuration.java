// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A config file of categories holding key=value lines. get() returns the stored entry, adding it
 * with the default when missing; save() writes every category back, comments first.
 * File format:
 * <pre>
 * # comment of the category
 * [category]
 * key=value
 * </pre>
 */
public class Configuration
{
	public File file;
	/** category → (key → property), in file and creation order */
	public Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	public Map<String, String> comments = new LinkedHashMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
	}

	/** Reads the file if it exists; entries read replace those in memory. */
	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try
			{
				Map<String, Property> category = null;
				String line;
				while ((line = in.readLine()) != null)
				{
					String text = line.trim();
					if (text.length() == 0 || text.startsWith("#"))
					{
						continue;
					}
					if (text.startsWith("[") && text.endsWith("]"))
					{
						category = getCategory(text.substring(1, text.length() - 1));
						continue;
					}
					int eq = line.indexOf('=');
					if (category != null && eq > 0)
					{
						category.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1)));
					}
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			System.out.println("could not read config " + file + ": " + e);
		}
	}

	/** Writes all categories, creating the parent directories. */
	public void save()
	{
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			try
			{
				for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
				{
					String comment = comments.get(category.getKey());
					if (comment != null)
					{
						for (String commentLine : comment.split("\n", -1))
						{
							out.println("# " + commentLine);
						}
					}
					out.println("[" + category.getKey() + "]");
					for (Map.Entry<String, Property> entry : category.getValue().entrySet())
					{
						out.println(entry.getKey() + "=" + entry.getValue().value);
					}
					out.println();
				}
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			System.out.println("could not write config " + file + ": " + e);
		}
	}

	public void addCustomCategoryComment(String category, String comment)
	{
		comments.put(category, comment);
		getCategory(category);
	}

	public Property get(String category, String key, String defaultValue)
	{
		Map<String, Property> entries = getCategory(category);
		Property prop = entries.get(key);
		if (prop == null)
		{
			prop = new Property(defaultValue);
			entries.put(key, prop);
		}
		return prop;
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	/** An item ID, kept in the "item" category. */
	public Property getItem(String key, int defaultID)
	{
		return get("item", key, defaultID);
	}

	/** A block ID, kept in the "block" category. */
	public Property getBlock(String key, int defaultID)
	{
		return get("block", key, defaultID);
	}

	private Map<String, Property> getCategory(String category)
	{
		Map<String, Property> entries = categories.get(category);
		if (entries == null)
		{
			entries = new LinkedHashMap<String, Property>();
			categories.put(category, entries);
		}
		return entries;
	}
}
