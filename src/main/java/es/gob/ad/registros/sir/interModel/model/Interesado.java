/*
 * JPA entity for one interested person of an Asiento: a generated numeric key, a many-to-one link
 * to its Asiento, a person-type code kept as text and a name. The provider fills cdInteresado when
 * the row is saved, and the accessors only read and write the fields.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Interesado de un asiento.
 */
@Entity
public class Interesado implements Serializable {

	/** The cd interesado. */
	@Id
	@GeneratedValue
	private Long cdInteresado;

	/** The asiento. */
	@ManyToOne
	private Asiento asiento;

	/** The tipo persona (código de TipoPersonaEnum). */
	private String tipoPersona;

	/** The ds nombre. */
	private String dsNombre;

	public Long getCdInteresado() {
		return cdInteresado;
	}

	public void setCdInteresado(Long cdInteresado) {
		this.cdInteresado = cdInteresado;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public String getDsNombre() {
		return dsNombre;
	}

	public void setDsNombre(String dsNombre) {
		this.dsNombre = dsNombre;
	}
}
