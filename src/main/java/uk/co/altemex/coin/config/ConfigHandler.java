/*
 * Persists DCM.modConfig as JSON in the file held by the static file field, which must be assigned
 * before load or save is called. load first writes a pretty-printed default ModConfig when the
 * file is missing, then reads the file back into DCM.modConfig. save writes the current
 * DCM.modConfig over the file.
 */
package uk.co.altemex.coin.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import uk.co.altemex.coin.DCM;

public class ConfigHandler {
    public static File file;
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void load(){
        if (!file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                gson.toJson(new ModConfig(), writer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reading happens only for a path ending in .json, compared without regard to case; any
        // other extension leaves DCM.modConfig unchanged. Gson builds a fresh ModConfig, so keys
        // absent from the file keep their field defaults.
        if (isJsonFile(file)) {
            loadFile(new Gson(), file);
        }
    }

    public static void save(){
        try (FileWriter writer = new FileWriter(file)) {
            gson.toJson(DCM.modConfig, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a read or parse error the failure is logged and DCM.modConfig is left unchanged, as it is
     * when the file is empty.
     */
    private static void loadFile(Gson gson, File file) {
        try (Reader reader = new FileReader(file)) {
            LogManager.getLogger(DCM.MOD_ID).log(Level.INFO, "Loading DCM config");
            ModConfig config = gson.fromJson(reader, ModConfig.class);
            if (config != null) DCM.modConfig = config;
        } catch (FileNotFoundException e) {
            LogManager.getLogger(DCM.MOD_ID).log(Level.ERROR, "Failed to load DCM config (file not found): " + file.getPath());
            e.printStackTrace();
        } catch (IOException e) {
            LogManager.getLogger(DCM.MOD_ID).log(Level.ERROR, "Failed to load DCM config (IOException): " + file.getPath());
            e.printStackTrace();
        } catch (JsonParseException e) {
            LogManager.getLogger(DCM.MOD_ID).log(Level.ERROR, "Failed to load DCM config (invalid JSON): " + file.getPath());
            e.printStackTrace();
        }
    }

    private static boolean isJsonFile(File f) {
        // The path must contain a dot. The extension is taken from the last dot, so
        // config.backup.json yields .json.
        String extension = f.getPath().substring(f.getPath().lastIndexOf("."));
        if (extension.equalsIgnoreCase(".json")) {
            return true;
        }
        return false;
    }
}
