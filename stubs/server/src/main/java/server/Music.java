// Stand-in for the backend's music endpoints (order/SearchSong, RecommendMusic, SaveMusic, SongUrl) and for the music host (song/url, top/list).
package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.BackendServer.Upload;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The song catalogue and the avatars of music.json; each song's file is a short tone and each cover or avatar a
 * plain square, made here at start and served from the server's own address. Members save one song each (with
 * the avatar they picked beside it); the recommended and top lists put the most saved songs first. Replies carry
 * the fields of SoulSearchSongBean, SoulFriendBean, SongUrlBean, MusicTopBean and SongBean.
 */
class Music {

    /** A catalogue entry: tone is the pitch of its file in Hz, cover the colour of its picture, lyric in LRC form. */
    static final class Song {
        int id;
        String name;
        String singer;
        int tone;
        String cover;
        String lyric;
        transient String file;
        transient String picUrl;
    }

    private static final class Catalogue {
        List<String> avatars;
        List<Song> songs;
    }

    private final BackendServer server;
    private final List<Song> songs;
    private final List<String> avatars = new ArrayList<>();
    /** Each member's song by memberId. */
    private final Map<Integer, Song> saved = new HashMap<>();

    Music(BackendServer server) {
        this.server = server;
        Catalogue catalogue = new Gson().fromJson(new InputStreamReader(
                Music.class.getResourceAsStream("/music.json"), StandardCharsets.UTF_8), Catalogue.class);
        songs = catalogue.songs;
        for (Song song : songs) {
            song.file = server.store(new Upload("song", "song-" + song.id + ".wav", tone(song.tone)));
            song.picUrl = server.store(new Upload("cover", "cover-" + song.id + ".png", square(song.cover)));
        }
        for (String colour : catalogue.avatars) {
            avatars.add(server.store(new Upload("img", "avatar.png", square(colour))));
        }
        server.on("order/SearchSong", this::search);
        server.on("order/RecommendMusic", this::recommend);
        server.on("order/SaveMusic", this::save);
        server.on("order/SongUrl", this::songUrl);
        server.on("song/url", this::hostSongUrl);
        server.on("top/list", this::topList);
    }

    /** The member's saved song, or null (for the replies that show a member's song). */
    synchronized Song songOf(int memberId) {
        return saved.get(memberId);
    }

    /** SoulSearchSongBean.data.info.result.songs: the songs whose name or singer holds every word of content. */
    private Reply search(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        String[] words = call.get("content").toLowerCase(Locale.ROOT).split("\\s+");
        List<Object> found = new ArrayList<>();
        for (Song song : songs) {
            String text = (song.name + " " + song.singer).toLowerCase(Locale.ROOT);
            boolean matches = !words[0].isEmpty();
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", song.id);
                item.put("name", song.name);
                item.put("havaurl", 1);
                item.put("artists", Collections.singletonList(map("name", song.singer, "img1v1Url", song.picUrl)));
                found.add(item);
            }
        }
        return ok("", map("info", map("result", map("songs", found))));
    }

    /** SoulFriendBean.data: the avatars to pick from and the catalogue as a playlist, most saved first. */
    private Reply recommend(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        List<Object> images = new ArrayList<>();
        for (String avatar : avatars) {
            images.add(map("img", avatar));
        }
        return ok("", map("images", images, "list", map("playlist", map("tracks", tracks()))));
    }

    /** Makes the song the member's, with the avatar picked beside it as the member's picture. */
    private Reply save(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Song song = find(call.get("songId"));
        if (song == null) {
            return fail(FAIL, "No such song");
        }
        synchronized (this) {
            saved.put(member.memberId, song);
        }
        member.img = call.get("img");
        member.setimg = 1;
        return ok("Saved", null);
    }

    /** SongUrlBean.data: info.data, the address of the song's file on this server, and lrc.lrc, its lyric. */
    private Reply songUrl(Call call) {
        Song song = find(call.get("id"));
        if (song == null) {
            return fail(FAIL, "No such song");
        }
        return ok("", map("info", map("data", Collections.singletonList(map("id", song.id, "url", song.file))),
                "lrc", map("lrc", map("lyric", song.lyric))));
    }

    /** The music host's song/url (SongBean.data): the same address. */
    private Reply hostSongUrl(Call call) {
        Song song = find(call.get("id"));
        if (song == null) {
            return fail(FAIL, "No such song");
        }
        return ok("", map("data", Collections.singletonList(map("url", song.file))));
    }

    /** The music host's top/list (MusicTopBean): the catalogue, most saved first. */
    private Reply topList(Call call) {
        return ok("", map("playlist", map("tracks", tracks())));
    }

    /** The catalogue as tracks (id, name, al.picUrl, ar[].name), ordered by how many members saved each. */
    private synchronized List<Object> tracks() {
        Map<Song, Integer> counts = new HashMap<>();
        for (Song song : saved.values()) {
            counts.merge(song, 1, Integer::sum);
        }
        List<Song> ranked = new ArrayList<>(songs);
        ranked.sort((a, b) -> counts.getOrDefault(b, 0) - counts.getOrDefault(a, 0));
        List<Object> tracks = new ArrayList<>();
        for (Song song : ranked) {
            tracks.add(map("id", song.id, "name", song.name, "al", map("picUrl", song.picUrl),
                    "ar", Collections.singletonList(map("name", song.singer))));
        }
        return tracks;
    }

    private Song find(String id) {
        for (Song song : songs) {
            if (String.valueOf(song.id).equals(id)) {
                return song;
            }
        }
        return null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A one-second sine tone at this pitch: 8 kHz, 16-bit mono PCM in a WAV file. */
    static byte[] tone(int hertz) {
        int rate = 8000;
        int size = rate * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (int i = 0; i < rate; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * hertz * i / rate) * 8000));
        }
        return wav.array();
    }

    /** A plain 64 px square of this colour, as a PNG. */
    static byte[] square(String colour) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.decode(colour));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
