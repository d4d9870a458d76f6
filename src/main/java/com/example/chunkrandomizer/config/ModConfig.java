/*
 * Holds the mod's one setting, a difficulty that defaults to NORMAL, in a shared INSTANCE; load
 * replaces it from config/chunkrandomizer.json, save writes it back as Gson JSON, and IO failures
 * surface as UncheckedIOException.
 */
package com.example.chunkrandomizer.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    private static final Path FILE = Path.of("config", "chunkrandomizer.json");
    public static ModConfig INSTANCE = new ModConfig();

    public Difficulty difficulty = Difficulty.NORMAL;

    public enum Difficulty { EASY, NORMAL, HARD }

    /** Reads the file, or writes the defaults where there is none. */
    public static void load() {
        if (!Files.exists(FILE)) {
            INSTANCE = new ModConfig();
            // Writing the defaults here means the file exists after the first load.
            save();
            return;
        }
        try {
            // Gson builds the object through the no-argument constructor, so a key missing from
            // the file keeps its default.
            INSTANCE = new Gson().fromJson(Files.readString(FILE), ModConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(INSTANCE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
