// Stand-in for Minecraft 1.20.1's MutableComponent: literal or translatable text with appended siblings and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, Object[] args, boolean translatable) {
        this.text = text;
        this.args = args;
        this.translatable = translatable;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String literal) {
        return m_7220_(Component.literal(literal));
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        String out = text;
        if (translatable && !Language.getOrDefault(text).equals(text)) {
            Object[] rendered = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
            // Minecraft parses only %s and %n$s placeholders itself and shows the key when a
            // pattern is bad; String.format here throws instead.
            out = String.format(Language.getOrDefault(text), rendered);
        }
        for (Component sibling : siblings)
            out += sibling.getString();
        return out;
    }
}
