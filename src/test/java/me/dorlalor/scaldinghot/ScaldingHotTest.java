/*
 * Copies four example files into a temporary pack and starts the game on it once for the whole
 * class, with its loop on a background thread. The tests then edit files on disk and poll until
 * the watcher's batch has been hot reloaded. All tests share that game and pack, so files one test
 * writes stay for the next. assertSame on an image proves it was kept rather than loaded again.
 */
package me.dorlalor.scaldinghot;

import io.wispforest.owo.ui.parsing.*;

import java.awt.image.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import javax.imageio.*;

import me.dorlalor.scaldinghot.api.*;
import me.dorlalor.scaldinghot.impl.instrument.*;
import me.dorlalor.scaldinghot.impl.pond.*;
import me.dorlalor.scaldinghot.mixin.client.*;

import net.minecraft.*;
import net.minecraft.client.main.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import org.spongepowered.asm.mixin.transformer.meta.*;

import static org.junit.jupiter.api.Assertions.*;

/** Runs the stand-in game on a copy of the example pack and edits its files as a user would. */
class ScaldingHotTest {
    static final class_3264 CLIENT = class_3264.field_14188;
    static final class_2960 TITLE = id("minecraft:textures/gui/title.png"), ICONS = id("minecraft:textures/gui/icons.png"),
        WIDGETS = id("minecraft:textures/gui/widgets.png");
    @TempDir
    static Path pack;
    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        // Each id maps to a path under assets: minecraft:textures/gui/title.png is copied from
        // example/resourcepack/assets/minecraft/textures/gui/title.png to the same place in the
        // pack.
        for (var id : List.of(TITLE, ICONS, WIDGETS, id("scaldinghot:owo_ui/hello.xml"))) Files.copy(Path.of("example/resourcepack/assets/" + id.toString().replace(':', '/')), file(id));
        client = Main.start(pack);
        new Thread(() -> assertDoesNotThrow(client::runLoop)).start();
        // The icons texture gets its image only once the first full reload has applied.
        await(() -> texture(ICONS) != null);
    }

    static void await(BooleanSupplier condition) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 s, then checks once more so a timeout fails. The
        // watcher scans every 250 ms and hands a batch on only after a scan with no difference, so
        // an edit needs at least two scans.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static class_2960 id(String id) {
        return class_2960.method_43902(id.split(":")[0], id.split(":")[1]);
    }

    static Path file(class_2960 id) throws Exception {
        var file = pack.resolve("assets/" + id.toString().replace(':', '/'));
        Files.createDirectories(file.getParent());
        return file;
    }

    static class_1011 texture(class_2960 id) {
        return ((class_10537) ((TextureManagerAccessor) client.method_1531()).getByPath().get(id)).image;
    }

    @Test
    void startsWithEveryMixinApplied() throws Exception {
        var mixins = new HashSet<String>();
        try (var classes = Files.walk(Path.of("target/classes"))) {
            for (var name : classes.map(Path::toString).filter(name -> name.matches(".*/(net/minecraft|io/wispforest)/.*class")).toList())
                for (var method : Class.forName(name.replaceAll(".*classes/|\\.class", "").replace('/', '.')).getDeclaredMethods())
                    if (method.getAnnotation(MixinMerged.class) != null) mixins.add(method.getAnnotation(MixinMerged.class).mixin());
        }
        // Counts distinct mixin names found on the loaded classes, so adding or removing a mixin
        // here needs this number changed.
        assertEquals(19, mixins.size());
    }

    @Test
    void fullReloadRecordsWhatEachReloaderRead() {
        // After the startup reload, only the texture manager read the title texture.
        assertEquals(List.of(client.method_1531()), ReloaderShed.touched(CLIENT, Set.of(TITLE)));
        assertEquals(TITLE, ((ResourceAccess) client.method_1478().method_14486(TITLE).orElseThrow()).scaldinghot$id());
    }

    @Test
    void addedAndDeletedFilesRerunOnlyTheReloaderThatListedTheirFolder() throws Exception {
        var widgets = texture(WIDGETS);
        // A new namespace, found through the owo_ui folder the UI model loader listed; the loader
        // strips owo_ui/ and .xml, giving added:added.
        Files.writeString(file(id("added:owo_ui/added.xml")), "<added/>");
        await(() -> UIModelLoader.get(id("added:added")) != null);
        Files.delete(file(id("added:owo_ui/added.xml")));
        await(() -> UIModelLoader.get(id("added:added")) == null);
        // The same image object shows the texture manager was not rerun.
        assertSame(widgets, texture(WIDGETS));
        // Rerunning the UI loader left the texture manager's record in place.
        assertEquals(List.of(client.method_1531()), ReloaderShed.touched(CLIENT, Set.of(TITLE)));
    }

    @Test
    void editedTexturesReloadInPlaceWhenAnotherCannotBeRead() throws Exception {
        var icons = texture(ICONS);
        var widgets = texture(WIDGETS);
        // Icons and title change together; class_1060 keeps the old icons image when it cannot be
        // read, while title gets the new 4x4 one.
        Files.writeString(file(ICONS), "not a png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", file(TITLE).toFile());
        await(() -> texture(TITLE).image().getWidth() == 4);
        assertSame(icons, texture(ICONS));
        assertSame(widgets, texture(WIDGETS));
    }

    @Test
    void recreatedManagersFindNewNamespacesBehindFiltersAndPacksMapPathsToIds() throws Exception {
        // The top pack's filter blocks lower packs' paths matching hidden.*.
        Files.writeString(Files.createDirectories(pack.resolve("top")).resolve("pack.mcmeta"), "{\"filter\": {\"block\": [{\"path\": \"hidden.*\"}]}}");
        var manager = new class_6861(CLIENT, List.of(new class_3259(pack), new class_3259(pack.resolve("top"))));
        Files.writeString(file(id("recreated:hidden")), "");
        Files.writeString(file(id("recreated:shown")), "");
        // The manager was built before the recreated namespace existed, so this lookup fails until
        // scaldinghot$recreate rebuilds it.
        assertTrue(manager.method_14486(id("recreated:shown")).isEmpty());
        ((ResourceManagerAccess) manager).scaldinghot$recreate();
        assertTrue(manager.method_14486(id("recreated:shown")).isPresent());
        assertTrue(manager.method_14486(id("recreated:hidden")).isEmpty());
        assertEquals(id("recreated:shown"), ((ScaldingPackResources) new class_3259(pack)).pathToResourceId(CLIENT, file(id("recreated:shown"))));
        // pack.mcmeta lies outside assets, so it maps to no id.
        assertNull(((ScaldingPackResources) new class_3259(pack)).pathToResourceId(CLIENT, pack.resolve("top/pack.mcmeta")));
    }
}
