package typetokens;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The saved FIREBASE_SLUGS: a list of topic slugs. */
public class SlugListType extends TypeToken<List<String>> {
}
