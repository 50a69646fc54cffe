/*
 * Checks that the JSON Answers returns for two paths parses, through the app's shared mapper, into
 * the screen types the app expects. The home test walks from the first method through the Chrome's
 * first tab down to the first album card, and checks where selecting that card leads. The album
 * test reads the page for the id that card carries, and checks that an unknown id gets null rather
 * than JSON. Both rely on the base URL passed to answer coming back as the prefix of links.
 */
package com.amazon.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;
import CoreInterface.v1_0.TemplateScreenMode;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate;
import Remote.DetailTemplateInterface.v3_0.DescriptiveTableElement;
import Remote.DetailTemplateInterface.v3_0.DetailTemplate;
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate;
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement;
import WeldeRio.v1_0.CreateAndBindTemplateMethod;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import org.junit.Test;

import standin.backend.Answers;

/**
 * The app's parser reads the answers the backend stand-in computes: the home screen, and the
 * album page an item of it leads to.
 */
public class HomeAnswerTest {
    private static final String BASE = "https://api.service.example";
    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own Answers.
     */
    private final Answers answers = new Answers();

    private static Response parse(String json) throws Exception {
        return Mappers.mapper().readValue(json, Response.class);
    }

    @Test
    public void homeIsAChromeWithAGalleryOfRows() throws Exception {
        Response home = parse(answers.answer(BASE, "/api/showHome", JsonNodeFactory.instance.objectNode()));

        // Each cast throws ClassCastException if the parsed node is of another type, so the casts
        // also check the answer's shape.
        CreateAndBindTemplateMethod create = (CreateAndBindTemplateMethod) home.methods().get(0);
        assertEquals(TemplateScreenMode.standard, create.screenMode());
        ChromeTemplate chrome = (ChromeTemplate) create.template();
        GalleryTemplate gallery = (GalleryTemplate) chrome.home().horizontalTabs().get(0).createAndBind();
        VisualShovelerElement albums = (VisualShovelerElement) gallery.widgets().get(0);
        assertEquals("Albums", albums.primaryHeader());
        SquareVerticalItemElement first = (SquareVerticalItemElement) albums.items().get(0);
        Method select = first.onItemSelected().get(0);
        // The link is BASE, then the path, then the album's id, so the base handed to answer is
        // the one the app calls back.
        assertEquals(BASE + "/api/showCatalogAlbum?id=al1", ((InvokeHttpSkillMethod) select).url());
    }

    @Test
    public void albumPageListsItsTracksAndUnknownIdsGetNoAnswer() throws Exception {
        Response album = parse(answers.answer(BASE, "/api/showCatalogAlbum",
                JsonNodeFactory.instance.objectNode().put("id", "al1")));
        DetailTemplate detail = (DetailTemplate) ((CreateAndBindTemplateMethod) album.methods().get(0)).template();
        assertEquals("Harbour Lights", detail.primaryHeader());
        assertEquals(3, ((DescriptiveTableElement) detail.widget()).items().size());

        assertNull(answers.answer(BASE, "/api/showCatalogAlbum", JsonNodeFactory.instance.objectNode().put("id", "none")));
    }
}
