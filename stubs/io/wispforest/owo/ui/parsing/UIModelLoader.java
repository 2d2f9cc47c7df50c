// owo-lib stand-in: the reloader of owo_ui/*.xml, which hands a model out by id.
package io.wispforest.owo.ui.parsing;

import java.io.*;
import java.util.*;

import net.minecraft.*;

public class UIModelLoader extends class_4080<Map<class_2960, UIModel>> {
    private static volatile Map<class_2960, UIModel> models = Map.of();

    public static UIModel get(class_2960 id) { return models.get(id); }

    protected Map<class_2960, UIModel> method_18789(class_3300 manager) {
        var loaded = new HashMap<class_2960, UIModel>();
        manager.method_14488("owo_ui", id -> id.method_12832().endsWith(".xml")).forEach((id, resource) -> {
            try (var in = resource.method_14482()) {
                // The text stays unparsed, unlike owo-lib, which parses each file as XML.
                loaded.put(class_2960.method_43902(id.method_12836(), id.method_12832().replaceAll("owo_ui/|\\.xml", "")), new UIModel(new String(in.readAllBytes())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return loaded;
    }

    protected void method_18788(Map<class_2960, UIModel> loaded, class_3300 manager) {
        models = loaded;
        System.out.println("UI models " + loaded);
    }
}
