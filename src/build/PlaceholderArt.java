/*
 * Writes an 8×8 white image into the assets folder (second argument) for each quoted name ending
 * in .jpg or .png in the source file (first argument). The image is drawn once and then written
 * under every matched name.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Build step, a stand-in for the missing art: writes a blank image for every JPEG or PNG that the
 * given source file names, under that exact name, into the given assets folder.
 * Usage: java PlaceholderArt.java AppConstant.java src/main/assets
 */
public class PlaceholderArt {

    public static void main(String[] args) throws Exception {
        String source = Files.readString(Path.of(args[0]));
        File assets = new File(args[1]);
        assets.mkdirs();
        // TYPE_INT_RGB has no alpha channel, so the same image can go to both the JPEG and the PNG
        // writer.
        BufferedImage blank = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = blank.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 8, 8);
        g.dispose();
        // Group 1 is the whole name and group 2 its extension, which also serves as the ImageIO
        // format name. For example, "\"icon_1.png\"" writes icon_1.png as PNG. Names holding
        // hyphens or slashes never match, since \w excludes them, and a repeated name rewrites the
        // same file.
        Matcher image = Pattern.compile("\"(\\w+\\.(jpg|png))\"").matcher(source);
        while (image.find()) {
            ImageIO.write(blank, image.group(2), new File(assets, image.group(1)));
        }
    }
}
